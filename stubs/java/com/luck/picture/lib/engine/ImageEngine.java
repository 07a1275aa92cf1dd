/* Stand-in for PictureSelector's ImageEngine (not served): the engine a gallery would draw thumbnails with; this stand-in shows no gallery. */
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
