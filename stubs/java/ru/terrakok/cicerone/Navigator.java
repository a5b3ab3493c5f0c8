// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): Navigator, which applies command batches.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
