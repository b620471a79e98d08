/*
 * Carries one gift to the main thread, where GiftPlayThread posts it, and calls doPlayAnimation
 * for that gift.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

final class GiftPlayRunnable implements Runnable {

    GiftPlayRunnable(GiftAnimPlayer player, GiftResInfo gift) {
	this.player = player;
	this.gift = gift;
    }

    @Override
    public final void run() {
	player.doPlayAnimation(gift);
    }

    private GiftAnimPlayer player;
    private GiftResInfo gift;
}
