/*
 * Stand-in for PictureSelector's selection builder (not served). forResult lets the system picker
 * choose one image, copies it to the app's cache, runs the crop engine on it if one is set, and
 * reports the one LocalMedia to the listener.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ImageEditor;
import unnamed.PictureResultListener;

public final class PictureSelectionModel {
    private final FragmentActivity activity;
    private CropFileEngine cropEngine;

    PictureSelectionModel(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the engine: the system picker draws its own list, where the library's gallery loads
     * its thumbnails through this engine.
     */
    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    /** The stand-in always picks one image. */
    public PictureSelectionModel setMaxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    public void forResult(PictureResultListener<LocalMedia> listener) {
        SelectorFragment fragment = new SelectorFragment();
        fragment.cropEngine = cropEngine;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picture_selector").commitNow();
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SelectorFragment.PICK);
    }

    /** Receives the picker's and the crop's results. */
    public static final class SelectorFragment extends Fragment {
        static final int PICK = 188;
        static final int CROP = 69;
        CropFileEngine cropEngine;
        PictureResultListener<LocalMedia> listener;
        private LocalMedia media;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (listener == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                finish(false);
            } else if (requestCode == PICK && data.getData() != null) {
                // The real path reported is this cache copy, not the picked file's own path as the
                // library gives it.
                File copy = copyToCache(data.getData(), "pick_");
                if (copy == null) {
                    finish(false);
                    return;
                }
                media = new LocalMedia(copy.getAbsolutePath());
                if (cropEngine == null) {
                    finish(true);
                    return;
                }
                File out = new File(requireContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
                ArrayList<String> source = new ArrayList<>();
                source.add(copy.getAbsolutePath());
                cropEngine.onStartCrop(this, Uri.fromFile(copy), Uri.fromFile(out), source, CROP);
            } else if (requestCode == CROP && media != null) {
                Uri output = data.getParcelableExtra(ImageEditor.EXTRA_OUTPUT_URI);
                if (output != null) {
                    media.setCutPath(output.getPath());
                }
                finish(true);
            }
        }

        private File copyToCache(Uri uri, String prefix) {
            File file = new File(requireContext().getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        private void finish(boolean ok) {
            PictureResultListener<LocalMedia> l = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (ok) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                result.add(media);
                l.onResult(result);
            } else {
                l.onCancel();
            }
        }
    }
}
