// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): Back command.
package ru.terrakok.cicerone.commands;

public class Back implements Command {
}
