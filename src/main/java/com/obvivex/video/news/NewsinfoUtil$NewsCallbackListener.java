package com.obvivex.video.news;
