/*
 * Skill calls through the shared ZBService, each composed with XRetrofit's scheduler and then its
 * API transformer.
 */
package com.jalsalor.gzh.api.bizmodel;

import com.jalsalor.gzh.api.BaseOutPut;
import com.jalsalor.gzh.api.ServiceCenter;
import com.jalsalor.gzh.api.response.Skill;
import com.jalsalor.gzh.api.response.SkillSaveResponse;
import com.jalsalor.gzh.net.XRetrofit;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

/**
 * 技能
 */
public class SkillModel {
    /**
     * This overload sends no request body; the overload taking a map posts to the save endpoint
     * and returns a SkillSaveResponse instead.
     */
    public Flowable<BaseOutPut<ArrayList<Skill>>> skill(){
        return  ServiceCenter.getZBService().skill().compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }

    /**
     * /skill/save
     */
    public Flowable<BaseOutPut<SkillSaveResponse>> skill(Map<String, Object> columns){
        return  ServiceCenter.getZBService().skillSave(ServiceCenter.generateJsonRequestBody(columns)).compose(
                XRetrofit.getScheduler()).compose(
                XRetrofit.getApiTransformer());
    }
}
