/*
 * Plain data holder for one app-list entry, keeping an icon resource, a display name and a
 * subtitle.
 */
package app.home;

public class AppItem {
    public int iconRes;
    public String name;
    public String subtitle;

    public AppItem(int iconRes, String name, String description, String subtitle) {
        this.iconRes = iconRes;
        this.name = name;
        this.subtitle = subtitle;
    }
}
