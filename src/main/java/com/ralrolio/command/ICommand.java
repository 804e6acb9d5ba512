package com.ralrolio.command;

/**
 * Command factory of a meter type, returned by AbstractMeter.createCmdFactory.
 */
public interface ICommand {
}
