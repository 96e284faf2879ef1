/*
 * Factory for Audit objects, which are later handed back to complete.
 */
package io.quarkiverse.langchain4j.audit;

public interface AuditService {

    Audit create(Audit.CreateInfo createInfo);

    void complete(Audit audit);
}
