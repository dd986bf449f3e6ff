// Stand-in for FirebaseOptions: the database URL (may be null) and the project id.
package com.google.firebase;

public final class FirebaseOptions {
    private final String databaseUrl;
    private final String projectId;

    public FirebaseOptions(String databaseUrl, String projectId) {
        this.databaseUrl = databaseUrl;
        this.projectId = projectId;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public String getProjectId() {
        return projectId;
    }
}
