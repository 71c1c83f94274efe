/*
 * Delivers an entry lookup result: either the parsed response or an error message.
 */
package com.telvenix.tedxstaff2017.callbacks;

import com.telvenix.tedxstaff2017.models.MEntryResponse;

public interface EntryCallback {
    void onSuccess(MEntryResponse entryResponse);

    void onServerError(String errorMessage);
}
