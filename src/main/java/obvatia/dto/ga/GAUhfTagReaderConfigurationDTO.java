/*
 * Holds one reader configuration: an id plus three strings for a scan prefix filter, a prefix to
 * replace and its replacement. The empty constructor serves JSON deserialization and the
 * four-argument one builds a filled instance in one call; neither checks its arguments, and no
 * matching or replacement is done in this class.
 */
package obvatia.dto.ga;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GAUhfTagReaderConfigurationDTO implements Serializable 
{    
    @JsonProperty("FI")
    private long uhfTagReaderConfigurationID;
    @JsonProperty("PF")
    private String scanPrefixFilter;
    @JsonProperty("RP")
    private String replacePrefix;
    @JsonProperty("RW")
    private String replaceWith;

    public GAUhfTagReaderConfigurationDTO() {
    }

    /**
     * Argument order is id, filter, replace prefix, replacement; the three strings share a type,
     * so swapping two of them still compiles.
     */
    public GAUhfTagReaderConfigurationDTO(  long uhfTagReaderConfigurationID, 
                                            String scanPrefixFilter, 
                                            String replacePrefix, 
                                            String replaceWith)
    {
        this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
        this.scanPrefixFilter = scanPrefixFilter;
        this.replacePrefix = replacePrefix;
        this.replaceWith = replaceWith;
    }

    public void setUhfTagReaderConfigurationID(long uhfTagReaderConfigurationID) {
        this.uhfTagReaderConfigurationID = uhfTagReaderConfigurationID;
    }

    public long getUhfTagReaderConfigurationID() {
        return uhfTagReaderConfigurationID;
    }

    public void setScanPrefixFilter(String scanPrefixFilter) {
        this.scanPrefixFilter = scanPrefixFilter;
    }

    public String getScanPrefixFilter() {
        return scanPrefixFilter;
    }

    public void setReplacePrefix(String replacePrefix) {
        this.replacePrefix = replacePrefix;
    }

    public String getReplacePrefix() {
        return replacePrefix;
    }

    public void setReplaceWith(String replaceWith) {
        this.replaceWith = replaceWith;
    }

    public String getReplaceWith() {
        return replaceWith;
    }
    
}
