package com.obvivex.video.cache.lib;

/**
 * The channel programme cache the players hold a field of; nothing in the players reads it yet.
 */
public class ChnPrgCache {
}
