// Stand-in for the TopOn (AnyThink) ad SDK: a plain ad stand-in, no network. Keeps the image URL
// and shows a plain solid colour; it fetches nothing.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    private static final int PLAIN_COLOR = 0xFF546E7A;
    private String url;

    public ATNativeImageView(Context context) {
        super(context);
    }

    public void setImage(String url) {
        this.url = url;
        setImageDrawable(new ColorDrawable(PLAIN_COLOR));
    }
}
