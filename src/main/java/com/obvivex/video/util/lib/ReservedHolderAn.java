package com.obvivex.video.util.lib;

public final class ReservedHolderAn {
}
