// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): NavigatorHolder, where the screen attaches its navigator.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
