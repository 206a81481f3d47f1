/*
 * Handles the result of the delete request started by ConfirmDeleteClickListener. On failure it
 * shows the server's message as a toast; on success it refreshes the cart list.
 */
package cn.fennoto.gancao.ui.activites;

import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.utils.ToastUtils;

class CartDeleteCallback implements CartPresenter.CartOneListener
    {
        final ConfirmDeleteClickListener parent;

        CartDeleteCallback(ConfirmDeleteClickListener confirmDeleteClickListener)
        {
          parent = confirmDeleteClickListener;
        }

        @Override
        public void onFailure(CartOne cartOne) {
            ToastUtils.show3(parent.listener.activity, cartOne.getMsg());
        }

        @Override
        public void onSuccess(CartOne cartOne) {
            // Passes an empty int array to the varargs refresh, so the refresh gets no extra
            // values.
            parent.listener.activity.ptrHelper.refresh(new int[0]);
        }

    }
