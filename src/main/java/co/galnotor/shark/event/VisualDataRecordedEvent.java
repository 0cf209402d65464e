package co.galnotor.shark.event;

import co.galnotor.shark.domain.enums.VisualDataType;

/**
 * Posted when a photo or video has been written to a file, with its kind, path and size in bytes.
 */
public class VisualDataRecordedEvent {
    private final VisualDataType type;
    private final String filePath;
    private final long fileSize;

    public VisualDataRecordedEvent(VisualDataType type, String filePath, long fileSize) {
        this.type = type;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    public VisualDataType getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * The same path as getFilePath; image set capture reads it under this name.
     */
    public String getImagePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }
}
