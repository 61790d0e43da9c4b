package com.milarel.passenger.common.matisse;

import com.milarel.passenger.common.engine.GlideEngine;

/** Matisse's image engine of the car owner's photos: Glide, as GlideEngine. */
public class MatisseImageEngine extends GlideEngine {
}
