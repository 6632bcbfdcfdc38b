package com.tordarel.slasher.game;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DecodeFormat;

public class GlideConfiguration implements com.bumptech.glide.d.a {
    @Override
    public final void a(f_2 builder) {
        // PREFER_ARGB_8888 keeps full 32-bit color at twice the memory of RGB_565.
        builder.g = DecodeFormat.PREFER_ARGB_8888;
    }
}
