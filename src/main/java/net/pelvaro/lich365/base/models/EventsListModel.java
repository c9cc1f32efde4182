/*
 * Serializable holder for a list of EventModel, passed between the event loaders and their
 * observers.
 */
package net.pelvaro.lich365.base.models;

import java.io.Serializable;
import java.util.ArrayList;

public class EventsListModel implements Serializable {
    private ArrayList<EventModel> eventModels = new ArrayList<>();

    public ArrayList<EventModel> getEventModels() {
        return eventModels;
    }

    public void setEventModels(ArrayList<EventModel> eventModels) {
        this.eventModels = eventModels;
    }
}
