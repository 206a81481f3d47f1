/*
 * newInstance stores the banner as a serializable argument, and onCreateView reads it back, so the
 * page can be rebuilt from its arguments when the fragment is recreated. The view comes from a
 * BannerImageHolder, which creates it and fills it as position 0.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fennoto.gancao.models.entity.Banner;
import cn.fennoto.gancao.ui.widgets.BannerImageHolder;

/**
 * One page of a banner pager: the banner's picture, opening its link when tapped.
 */
public class BannerFragment extends Fragment {

    private static final String ARG_BANNER = "banner";
    private Banner.Data banner;

    public static BannerFragment newInstance(Banner.Data banner) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        // Banner.Data must be Serializable here. Fragments should be made through newInstance so
        // that getArguments is set.
        args.putSerializable(ARG_BANNER, banner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        banner = (Banner.Data) getArguments().getSerializable(ARG_BANNER);
        BannerImageHolder holder = new BannerImageHolder();
        View view = holder.createView(getActivity());
        holder.UpdateUI(getActivity(), 0, banner);
        return view;
    }
}
