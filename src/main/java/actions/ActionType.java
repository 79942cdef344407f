package actions;

public enum ActionType {
    CHANNEL_SWIPED, SET_WORKING_RADIUS_VISIBLE
}
