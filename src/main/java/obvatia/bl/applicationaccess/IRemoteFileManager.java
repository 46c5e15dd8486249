/*
 * Contract for removing files, reporting a log folder, and streaming files remotely as rmiio
 * RemoteInputStream objects.
 */
package obvatia.bl.applicationaccess;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.io.IOException;

public interface IRemoteFileManager {
    void removeFile (String fileName);

    String getLogFolder ();

    public RemoteInputStream getFile (String fileName) throws IOException;

    public RemoteInputStream getTestInputStream () throws Exception;
}
