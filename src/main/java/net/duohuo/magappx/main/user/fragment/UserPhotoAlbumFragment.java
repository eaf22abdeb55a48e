package net.duohuo.magappx.main.user.fragment;

import android.support.v4.app.Fragment;

/** Answers the fragment route "userPhotoAlbum". */
public class UserPhotoAlbumFragment extends Fragment {
}
