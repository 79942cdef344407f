/*
 * Channel actions; SWITCH_CHANNEL is the only one defined.
 */
package sj;

public enum ChannelAction {
    SWITCH_CHANNEL
}
