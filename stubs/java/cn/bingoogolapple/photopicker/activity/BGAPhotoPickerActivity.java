// Stand-in for BGAPhotoPicker's BGAPhotoPickerActivity: hands picking to the system image picker and reads the chosen files back.
package cn.bingoogolapple.photopicker.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class BGAPhotoPickerActivity {
    /** The application, kept by IntentBuilder to copy content Uris into the cache dir. */
    private static Context app;

    private BGAPhotoPickerActivity() {
    }

    /**
     * The local paths of the images in a picker result: file Uris as they are, content Uris
     * copied into the cache dir. Unreadable entries are left out.
     */
    public static ArrayList<String> getSelectedPhotos(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (uri == null) continue;
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                paths.add(uri.getPath());
                continue;
            }
            if (app == null) continue;
            File dir = new File(app.getCacheDir(), "picked");
            dir.mkdirs();
            File out = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try (InputStream in = app.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                paths.add(out.getAbsolutePath());
            } catch (Exception e) {
                out.delete();
            }
        }
        return paths;
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);

        public IntentBuilder(Context context) {
            app = context.getApplicationContext();
        }

        /** The system picker takes no photos, so there is no camera folder to use. */
        public IntentBuilder cameraFileDir(File dir) {
            return this;
        }

        public IntentBuilder maxChooseCount(int count) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pause) {
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
