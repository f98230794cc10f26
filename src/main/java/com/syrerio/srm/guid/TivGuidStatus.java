/*
 * Status codes shared by the guid classes, which implement this interface to use the names
 * unqualified; any nonzero code reaches callers inside a GuidStatusException.
 */
package com.syrerio.srm.guid;

/*****************************************************************************/
/* Status codes returned by the tivguid native functions.                    */
/*****************************************************************************/
  public interface TivGuidStatus {
  /**
   * Only guid_s_ok means success; GuidOFactory throws on any other native return, while GuidO and
   * GuidOFactory raise invalid_guid and link_error themselves.
   */
  final public static int guid_s_ok = 0x00000000,
  guid_s_bad_version = 0x0dce6088,
  guid_s_socket_failure = 0x0dce6089,
  guid_s_getconf_failure = 0x0dce608A,
  guid_s_no_address = 0x0dce608B,
  guid_s_overrun = 0x0dce608C,
  guid_s_internal_error = 0x0dce608D,
  guid_s_coding_error = 0x0dce608E,
  guid_s_invalid_string_uuid = 0x0dce608F,
  guid_s_no_memory = 0x0dce6090,
  guid_s_no_guid = 0x0dce6096,
  guid_s_write_error = 0x0dce6097,
  guid_s_read_error = 0x0dce6098,
  guid_s_invalid_guid = 0x0dce6099,
  guid_s_link_error = 0x0dce60A0;
}
