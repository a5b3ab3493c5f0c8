// Stand-in for Cicerone 5.x (ru.terrakok.cicerone:cicerone): Command, one navigation step.
package ru.terrakok.cicerone.commands;

public interface Command {
}
