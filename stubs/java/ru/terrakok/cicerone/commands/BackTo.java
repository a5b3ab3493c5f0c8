// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): BackTo command; a null screen means back to the root.
package ru.terrakok.cicerone.commands;

import androidx.annotation.Nullable;

import ru.terrakok.cicerone.Screen;

public class BackTo implements Command {
    private final Screen screen;

    public BackTo(@Nullable Screen screen) {
        this.screen = screen;
    }

    @Nullable
    public Screen getScreen() {
        return screen;
    }
}
