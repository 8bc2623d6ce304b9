package com.lanrotia.ownersideproject.bean;

/**
 * EventBus event carrying the name of the project just selected.
 */
public class ProjectNameBean {

    private String projectName;

    public ProjectNameBean(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }
}
