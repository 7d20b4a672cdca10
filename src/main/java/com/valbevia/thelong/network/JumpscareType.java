/*
 * Kinds of jumpscare that sendJumpscare wraps in a JumpscarePacket for one player.
 */
package com.valbevia.thelong.network;

public enum JumpscareType {
    CHASE_START,
    PROXIMITY,
    LETHAL_HIT
}
