package co.galnotor.shark.event;

/**
 * Posted when a project row is clicked; the index is the project id.
 */
public class ProjectItemClickedEvent {
    private final int index;

    public ProjectItemClickedEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
