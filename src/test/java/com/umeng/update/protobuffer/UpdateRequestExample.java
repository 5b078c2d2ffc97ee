package com.umeng.update.protobuffer;

import com.umeng.update.protobuffer.UpdateRequestNew.entityEncodingFormat;

import java.io.IOException;

import okio.ByteString;

/**
 * Example caller: builds a request from its arguments, encodes it, prints the bytes as hex, then
 * decodes them and prints the decoded request and whether it equals the one built.
 *
 * <p>Arguments: version, serial number, encryption (JSON, JSON_AES or JSON_RSA), entity text.
 */
public final class UpdateRequestExample {
  public static void main(String[] args) throws IOException {
    // Any other count exits with status 2. A serial that is not a number throws from parseInt, and
    // an unknown encryption name throws from valueOf.
    if (args.length != 4) {
      System.err.println("usage: VERSION SERIAL_NUMBER JSON|JSON_AES|JSON_RSA ENTITY_TEXT");
      System.exit(2);
    }
    UpdateRequestNew built = new UpdateRequestNew.Builder()
        .version(args[0])
        .serialNo(Integer.parseInt(args[1]))
        .timestamp((int) (System.currentTimeMillis() / 1000))
        .encryption(entityEncodingFormat.valueOf(args[2]))
        .entity(ByteString.encodeUtf8(args[3]))
        .build();
    byte[] bytes = UpdateRequestNew.ADAPTER.encode(built);
    System.out.println("encoded: " + ByteString.of(bytes).hex());
    UpdateRequestNew decoded = UpdateRequestNew.ADAPTER.decode(bytes);
    System.out.println("decoded: " + decoded);
    // Prints true only if the decode brings back every field that was set.
    System.out.println("equals built: " + decoded.equals(built));
  }
}
