/*
 * Supplies ViewPager pages that each show one image from imagelist, loaded by path into a zoomable
 * SubsamplingScaleImageView; pages are inflated on demand and removed when the pager drops them.
 */
package com.brivodor.pdfviewer.pdfutilities.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivodor.pdfviewer.pdfutilities.R;
import com.brivodor.pdfviewer.pdfutilities.model.AllImage;

import java.util.ArrayList;

public class FullScreenImageAdapter extends PagerAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    ArrayList<AllImage> imagelist;
    /**
     * These hold only the most recently instantiated page and its image, not the current one.
     */
    SubsamplingScaleImageView imgDisplay;
    AllImage image;
    // constructor
    public FullScreenImageAdapter(Activity activity, ArrayList<AllImage> images) {
        this.activity = activity;
        this.imagelist = images;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return imagelist != null ? imagelist.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root view itself, cast to RelativeLayout, so the layout's
        // root must be of that type.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image, container,
                false);
        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        // A bad position or a failed image source is printed, and the page is still added, showing
        // no image.
        try {
            image = imagelist.get(position);
            imgDisplay.setImage(ImageSource.uri(image.getFolder_path()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem returned as the key.
        container.removeView((RelativeLayout) object);

    }
}
