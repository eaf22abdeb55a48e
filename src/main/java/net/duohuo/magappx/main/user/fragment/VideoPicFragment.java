/*
 * Builds a single picture page in code, without a layout file. It sets the image to fit inside its
 * bounds and loads the pic of the ItemsBean passed as the serializable "item" argument.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

/**
 * One page of a picture pager: the picture of the "item" argument, fitted to the page.
 */
public class VideoPicFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrescoImageView picV = new FrescoImageView(getContext());
        // FIT_CENTER keeps the whole picture visible, scaled to the page with its proportions
        // kept.
        picV.getHierarchy().setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
        // The fragment expects its arguments to be set; a missing "item" key gives null, and the
        // view then receives a null URL with the placeholder colour.
        UserPhotoAlbumItem.ItemsBean item = (UserPhotoAlbumItem.ItemsBean) getArguments().getSerializable("item");
        picV.loadView(item == null ? null : item.getPic(), R.color.image_def);
        return picV;
    }
}
