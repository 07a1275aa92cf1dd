/* Stand-in for PictureSelector's CropFileEngine (not served): starts the crop of a picked image; the crop's result comes back to fragment.onActivityResult. */
package com.luck.picture.lib.engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface CropFileEngine {
    void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode);
}
