/*
 * Holds the ID of the single boolean resource, a global debug switch.
 */
package com.norrano.wangou;

public final class R$bool {
        public static final int bd_wallet_switch_global_debug = 0x7f060000;
}
