package com.obvivex.video.entities;

public class BehavioralVideoPage {
}
