/*
 * Pairs a ReferenceImageSetAssignment with an enabled state; it has the same shape as
 * AssignmentFlagHolder but is a distinct class, so the two are not interchangeable.
 */
package co.galnotor.shark.event;

import co.galnotor.shark.domain.entities.ReferenceImageSetAssignment;

public class AssignmentToggle {
    private ReferenceImageSetAssignment assignment;
    private boolean enabled;

    public AssignmentToggle(ReferenceImageSetAssignment assignment, boolean enabled) {
        this.assignment = assignment;
        this.enabled = enabled;
    }

    public ReferenceImageSetAssignment getAssignment() {
        return assignment;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
