package cn.fennoto.gancao.ui.fragments;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import cn.fennoto.gancao.ui.activites.MainActivity;

/**
 * Message 0 comes from MainActivity once the unread count is known: the message icon is tinted
 * while there are new messages. Other codes are ignored.
 */
class HomeHandler extends Handler {
  final HomePageFragment fragment;

  HomeHandler(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        if (MainActivity.noNewMsg) {
          fragment.imgRight.clearColorFilter();
        } else {
          fragment.imgRight.setColorFilter(Color.RED);
        }
        break;
    }
  }
}
