/*
 * Stand-in for the ConvenientBanner holder factory
 * (com.bigkoo.convenientbanner.holder.CBViewHolderCreator). Not served by any registry; the
 * stand-in banner asks it for a new Holder for every page it shows.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
