package com.lanrotia.ownersideproject.bean;

/**
 * EventBus event carrying the name of the project just selected.
 */
public class ZicaiProjectNameBean {

    private String projectName;

    public ZicaiProjectNameBean(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }
}
