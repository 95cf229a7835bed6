package com.caldano.hcpgtgpcx;

/**
 * Raw resource IDs use type byte 0x10, separate from the layouts' 0x0c.
 */
public final class R$raw {
    public static int android_junk_code_keep = 0x7f100000;
    public static int city = 0x7f100001;
}
