/*
 * Fetches a doctor's chat profile through HXDoctorPresenter and passes the result to a caller's
 * callback. Each constructor starts the load at once. The message-based one looks up the doctor by
 * the sender of an EMMessage, and the username-based one uses the given username. The presenter
 * reports back through setData, which routes the HXDoctor to the callback that constructor stored
 * and echoes the message or username so the caller can match the reply.
 */
package cn.fennoto.gancao.utils;

import cn.fennoto.gancao.models.entity.HXDoctor;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.impl.HXDoctorPresenter;
import cn.fennoto.gancao.ui.view.DataView;

import com.easemob.chat.EMMessage;

public class DoctorLoader implements DataView {

    private HXDoctorPresenter presenter;
    private EMMessage msg;
    private DoctorResultListener callback;
    private DoctorCallback doctorCallback;
    private String username;

    @Override
    public void setData(Object data) {
        dispatchDoctor((HXDoctor) data);
    }

    public DoctorLoader(EMMessage msg, DoctorResultListener callback) {
        this.callback = callback;
        this.msg = msg;
        // The presenter is built with this object as its DataView, so its result comes back
        // through setData.
        presenter = new HXDoctorPresenter(this);
        presenter.loadHXDoctor(msg.getFrom());
    }

    public DoctorLoader(String username, DoctorCallback doctorCallback) {
        this.doctorCallback = doctorCallback;
        this.username = username;
        presenter = new HXDoctorPresenter(this);
        presenter.loadHXDoctor(username);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        LogUtil.error(message);
    }

    @Override
    public void tokenError(Status status) {

    }

    public interface DoctorResultListener {
        void onDoctorResult(HXDoctor doctor, EMMessage msg);
    }

    public interface DoctorCallback {
        void onDoctorCallback(HXDoctor doctor, String username);
    }

    /**
     * Each constructor sets only one of the two callbacks, so at most one branch can fire. If the
     * chosen callback was passed as null, the result is dropped.
     */
    public void dispatchDoctor(HXDoctor doctor) {
        if (callback != null) {
            callback.onDoctorResult(doctor, msg);
        } else if (doctorCallback != null) {
            doctorCallback.onDoctorCallback(doctor, username);
        }
    }
}
