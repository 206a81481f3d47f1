/*
 * Factory for the convenient banner library: each createHolder call returns a new
 * MallItemImageHolder, and the stored fragment is not read.
 */
package cn.fennoto.gancao.ui.fragments;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import cn.fennoto.gancao.ui.widgets.MallItemImageHolder;

/**
 * Gives the product banner one MallItemImageHolder per page.
 */
class BannerHolderCreator implements CBViewHolderCreator {
    final MallInfoFragment fragment;

    BannerHolderCreator(MallInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MallItemImageHolder createHolder() {
        return new MallItemImageHolder();
    }
}
