// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Local-extra keys.
package com.anythink.core.api;

public class ATAdConst {
    public static class KEY {
        public static final String AD_WIDTH = "key_width";
        public static final String AD_HEIGHT = "key_height";
    }
}
