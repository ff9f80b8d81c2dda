/*
 * Exposes jobs.UpdateItemTimestampJob here as UpdateItemTimestampJob, one type.
 */
package H4

typealias UpdateItemTimestampJob = jobs.UpdateItemTimestampJob
