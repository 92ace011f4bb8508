// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. It fills every load,
// so nothing makes an error; the type is only passed along.
package com.anythink.core.api;

public class AdError {
}
