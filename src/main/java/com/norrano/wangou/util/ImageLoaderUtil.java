/*
 * A shared singleton that holds one set of display options and shows a URL in an ImageView through
 * Universal Image Loader. It initialises the library's global instance the first time it is
 * needed.
 */
package com.norrano.wangou.util;

import android.widget.ImageView;

import com.norrano.wangou.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Shows images through Universal Image Loader, with the default head where there is none. */
public class ImageLoaderUtil {
    private static final ImageLoaderUtil instance = new ImageLoaderUtil();
    /**
     * Built once and reused for every call; the same default_head drawable stands in while
     * loading, for an empty URI and on failure.
     */
    private final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_head)
            .showImageForEmptyUri(R.drawable.default_head)
            .showImageOnFail(R.drawable.default_head)
            .build();

    public static ImageLoaderUtil getInstance() {
        return instance;
    }

    public void displayImage(String url, ImageView imageView) {
        ImageLoader loader = ImageLoader.getInstance();
        // ImageLoader will not display before init, so the first call sets up a default
        // configuration; the application context keeps the loader from holding the view's
        // activity.
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(imageView.getContext().getApplicationContext()));
        }
        loader.displayImage(url, imageView, options);
    }
}
