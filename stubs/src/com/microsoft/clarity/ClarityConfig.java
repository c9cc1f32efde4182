// Stand-in for com.microsoft.clarity.ClarityConfig (Microsoft Clarity, not served by Maven
// Central).
package com.microsoft.clarity;

public class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
