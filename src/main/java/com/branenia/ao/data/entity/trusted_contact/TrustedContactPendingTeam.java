package com.branenia.ao.data.entity.trusted_contact;

/**
 * A trusted contact whose request is still open.
 */
public class TrustedContactPendingTeam extends TrustedContactTeam {
}
