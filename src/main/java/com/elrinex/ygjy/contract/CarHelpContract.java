/*
 * Declares the view and presenter for creating a help task. The presenter, typed on the view
 * through BasePresenter, fetches two HelpTypeResp lists, uploads files, computes a distance and
 * submits the task. Each request has a show callback on the view.
 */
package com.elrinex.ygjy.contract;

import com.elrinex.ygjy.base.BasePresenter;
import com.elrinex.ygjy.base.BaseView;
import com.elrinex.ygjy.model.req.CreateTaskCheckReq;
import com.elrinex.ygjy.model.req.GetcomputeDistanceReq;
import com.elrinex.ygjy.model.resp.CreateTaskResp;
import com.elrinex.ygjy.model.resp.GetComputeDistanceResp;
import com.elrinex.ygjy.model.resp.HelpTypeResp;

import java.util.List;

public interface CarHelpContract {
    interface CarHelpView extends BaseView {
        void showDistanceInfo(GetComputeDistanceResp resp);
        /**
         * Car types and help types both arrive as HelpTypeResp lists, so only the callback tells
         * them apart.
         */
        void showCarTypeListData(List<HelpTypeResp> helpTypeResps);
        void showHelpTypeListData(List<HelpTypeResp> helpTypeResps);
        /**
         * Receives a single url, although commonUpload takes a list of paths.
         */
        void showUploadFile(String url);
        void showCreateTaskStatus(CreateTaskResp data);
        void showCreateTaskCheckStatus();
    }

    abstract class CarHelpPresenter extends BasePresenter<CarHelpView> {

        public abstract void getHelpTypeList();
        public abstract void getCarTypeList();
        public abstract void commonUpload(List<String> list);
        /**
         * createTask and createTaskCheck take the same CreateTaskCheckReq. Only createTask's
         * callback carries data (CreateTaskResp).
         */
        public abstract void createTask(CreateTaskCheckReq req);
        public abstract void createTaskCheck(CreateTaskCheckReq req);
        public abstract void compute_distance(GetcomputeDistanceReq req);
    }
}
