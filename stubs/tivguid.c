/*
 * Stand-in for the native tivguid shared library, which cannot be had here.
 * It holds only the three JNI functions that com.syrerio.srm.guid.TivGuid declares.
 * GUIDs come from libuuid's uuid_generate; the store is a file of 16 bytes, named by the
 * environment variable TIVGUID_STORE, else tivguid.store in the working directory.
 * The status codes are those of com.syrerio.srm.guid.TivGuidStatus.
 */
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <jni.h>
#include <uuid/uuid.h>

#define GUIDLENGTH 16
#define guid_s_ok 0x00000000
#define guid_s_no_guid 0x0dce6096
#define guid_s_write_error 0x0dce6097
#define guid_s_read_error 0x0dce6098

static const char *store_path(void)
{
	const char *path = getenv("TIVGUID_STORE");
	return path != NULL ? path : "tivguid.store";
}

/* Hands the 16 bytes to Java as ints of 0..255. */
static void set_ints(JNIEnv *env, jintArray guidArray, const unsigned char *bytes)
{
	jint ints[GUIDLENGTH];
	int i;
	for (i = 0; i < GUIDLENGTH; i++)
		ints[i] = bytes[i];
	(*env)->SetIntArrayRegion(env, guidArray, 0, GUIDLENGTH, ints);
}

JNIEXPORT jint JNICALL Java_com_syrerio_srm_guid_TivGuid_generateGuid(JNIEnv *env, jobject self, jintArray guidArray)
{
	uuid_t uuid;
	uuid_generate(uuid);
	set_ints(env, guidArray, uuid);
	return guid_s_ok;
}

JNIEXPORT jint JNICALL Java_com_syrerio_srm_guid_TivGuid_writeGuid(JNIEnv *env, jobject self, jintArray guidArray)
{
	jint ints[GUIDLENGTH];
	unsigned char bytes[GUIDLENGTH];
	FILE *f;
	int i, written;
	(*env)->GetIntArrayRegion(env, guidArray, 0, GUIDLENGTH, ints);
	for (i = 0; i < GUIDLENGTH; i++)
		bytes[i] = (unsigned char)ints[i];
	f = fopen(store_path(), "wb");
	if (f == NULL)
		return guid_s_write_error;
	written = fwrite(bytes, 1, GUIDLENGTH, f);
	if (fclose(f) != 0 || written != GUIDLENGTH)
		return guid_s_write_error;
	return guid_s_ok;
}

JNIEXPORT jint JNICALL Java_com_syrerio_srm_guid_TivGuid_readGuid(JNIEnv *env, jobject self, jintArray guidArray)
{
	unsigned char bytes[GUIDLENGTH];
	FILE *f = fopen(store_path(), "rb");
	int got;
	if (f == NULL)
		return errno == ENOENT ? guid_s_no_guid : guid_s_read_error;
	got = fread(bytes, 1, GUIDLENGTH, f);
	fclose(f);
	if (got != GUIDLENGTH)
		return guid_s_read_error;
	set_ints(env, guidArray, bytes);
	return guid_s_ok;
}
