// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): Screen, the navigation target.
package ru.terrakok.cicerone;

public abstract class Screen {
    protected String screenKey = getClass().getCanonicalName();

    public String getScreenKey() {
        return screenKey;
    }
}
