package com.jalsalor.gzh.model;

import cn.leancloud.AVObject;
import cn.leancloud.annotation.AVClassName;

/**
 * 消息 (GApp 只注册此子类，无字段读写)
 */
@AVClassName("GMessage")
public class GMessage extends AVObject {
}
