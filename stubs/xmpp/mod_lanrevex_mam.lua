-- Stand-in for the custom part of Lanrevex's XMPP server (prosody module): archive queries and deletes.
-- prosody 0.12's mod_mam archives the messages but answers urn:xmpp:mam:2 only; Smack 4.3 asks in
-- urn:xmpp:mam:1. This module answers urn:xmpp:mam:1 queries from the same archive, with RSM paging
-- (after / before / last page) and the app's extra form field
--   FORM_TYPE = urn:xmpp:mam:1 (+ NS-conv), conversation = <conversation id>
-- which keeps only messages carrying <conversation xmlns=NS-conv id=that id/>.
-- It also deletes messages: <iq type='set'><list xmlns=NS-del><item message_id/>*</list></iq>
-- removes those messages (matched by stanza id) from the user's archive; for the ones the user sent
-- they are removed from the peer's archive too, and the peer is told with
--   <message type='chat'><deleted-message xmlns=NS-del><item message_id/>*</deleted-message>
--   <conversation xmlns=NS-conv id/></message>
-- NS-conv = {lanrevex_namespace_base}/conversations:0, NS-del = {lanrevex_namespace_base}/mam:0#delete.

local st = require "util.stanza";
local rsm = require "util.rsm";
local jid_bare = require "util.jid".bare;
local jid_prep = require "util.jid".prep;
local jid_split = require "util.jid".split;
local datetime = require "util.datetime";
local new_id = require "util.id".short;

local host = module.host;
local ns_base = module:get_option_string("lanrevex_namespace_base", "http://lanrevex.com");
local NS_CONV = ns_base .. "/conversations:0";
local NS_DEL = ns_base .. "/mam:0#delete";
local NS_MAM = "urn:xmpp:mam:1";
local NS_FORWARD = "urn:xmpp:forward:0";
local NS_DELAY = "urn:xmpp:delay";
local CONTENT_NS = { ["message:attachment"] = true, ["message:location"] = true, ["message:call"] = true };

local max_items = module:get_option_number("max_archive_query_results", 50);
local archive = module:open_store(module:get_option_string("archive_store", "archive"), "archive");

module:hook("account-disco-info", function (event)
	(event.reply or event.stanza):tag("feature", { var = NS_MAM }):up();
end);

-- Attachment, location and call-log messages may have no body; they are archived all the same.
module:hook("archive-should-store", function (event)
	local stanza = event.stanza;
	if stanza:get_child("conversation", NS_CONV) then
		for _, child in ipairs(stanza.tags) do
			if CONTENT_NS[child.attr.xmlns] then
				event.reason = "conversation content";
				return true;
			end
		end
	end
end);

local function as_stanza(item)
	if not st.is_stanza(item) then item = st.deserialize(item); end
	return item;
end

local function conversation_of(item)
	local tag = item:get_child("conversation", NS_CONV);
	return tag and tag.attr.id;
end

-- Whole archive of a user, oldest first, as { key, item, when, with }.
local function load_archive(username, query)
	local list = {};
	local iter = archive:find(username, query or {});
	if iter then
		for key, item, when, with in iter do
			list[#list+1] = { key = key, item = as_stanza(item), when = when, with = with };
		end
	end
	return list;
end

local query_form = st.stanza("x", { xmlns = "jabber:x:data", type = "form" })
	:tag("field", { var = "FORM_TYPE", type = "hidden" }):text_tag("value", NS_MAM):up()
	:tag("field", { var = "with", type = "jid-single" }):up()
	:tag("field", { var = "start", type = "text-single" }):up()
	:tag("field", { var = "end", type = "text-single" }):up()
	:tag("field", { var = "conversation", type = "list-single" }):up();

module:hook("iq-get/self/" .. NS_MAM .. ":query", function (event)
	event.origin.send(st.reply(event.stanza):query(NS_MAM):add_child(st.clone(query_form)));
	return true;
end);

-- Field values by var; repeated fields (two FORM_TYPEs) are merged.
local function read_form(form)
	local fields = {};
	for field in form:childtags("field") do
		local values = fields[field.attr.var] or {};
		for value in field:childtags("value") do
			values[#values+1] = value:get_text();
		end
		fields[field.attr.var] = values;
	end
	return fields;
end

local function contains(list, wanted)
	for _, v in ipairs(list or {}) do
		if v == wanted then return true; end
	end
	return false;
end

module:hook("iq-set/self/" .. NS_MAM .. ":query", function (event)
	local origin, stanza = event.origin, event.stanza;
	local query = stanza.tags[1];
	local qid = query.attr.queryid;
	local filter = {};
	local conversation;

	local form = query:get_child("x", "jabber:x:data");
	if form then
		local fields = read_form(form);
		if not contains(fields.FORM_TYPE, NS_MAM) then
			origin.send(st.error_reply(stanza, "modify", "bad-request", "FORM_TYPE must include " .. NS_MAM));
			return true;
		end
		local with = fields.with and fields.with[1];
		if with then
			filter.with = jid_bare(jid_prep(with));
			if not filter.with then
				origin.send(st.error_reply(stanza, "modify", "jid-malformed"));
				return true;
			end
		end
		for _, name in ipairs({ "start", "end" }) do
			local value = fields[name] and fields[name][1];
			if value then
				filter[name] = datetime.parse(value);
				if not filter[name] then
					origin.send(st.error_reply(stanza, "modify", "bad-request", "Invalid " .. name));
					return true;
				end
			end
		end
		conversation = fields.conversation and fields.conversation[1];
	end

	local all = load_archive(origin.username, filter);
	local position = {};
	for i, entry in ipairs(all) do position[entry.key] = i; end

	local set = rsm.get(query) or {};
	local max = math.min(set.max or 20, max_items);
	local from_pos, to_pos = 1, #all;
	if type(set.after) == "string" then
		if not position[set.after] then
			origin.send(st.error_reply(stanza, "cancel", "item-not-found"));
			return true;
		end
		from_pos = position[set.after] + 1;
	end
	if type(set.before) == "string" then
		if not position[set.before] then
			origin.send(st.error_reply(stanza, "cancel", "item-not-found"));
			return true;
		end
		to_pos = position[set.before] - 1;
	end

	local matching, total = {}, 0;
	for i, entry in ipairs(all) do
		if conversation == nil or conversation_of(entry.item) == conversation then
			total = total + 1;
			if i >= from_pos and i <= to_pos then matching[#matching+1] = entry; end
		end
	end

	local first_i, last_i = 1, math.min(#matching, max);
	if set.before then -- a page counted back from the end (an empty <before/> asks for the last page)
		first_i, last_i = math.max(1, #matching - max + 1), #matching;
	end
	local complete = #matching <= max;

	local first, last;
	for i = first_i, last_i do
		local entry = matching[i];
		local copy = st.clone(entry.item);
		copy.attr.xmlns = "jabber:client";
		origin.send(st.message({ to = stanza.attr.from, from = jid_bare(stanza.attr.from) })
			:tag("result", { xmlns = NS_MAM, queryid = qid, id = entry.key })
				:tag("forwarded", { xmlns = NS_FORWARD })
					:tag("delay", { xmlns = NS_DELAY, stamp = datetime.datetime(entry.when) }):up()
					:add_child(copy));
		first = first or entry.key;
		last = entry.key;
	end

	origin.send(st.reply(stanza)
		:tag("fin", { xmlns = NS_MAM, queryid = qid, complete = complete and "true" or nil })
			:add_child(rsm.generate({ first = first, last = last, count = total })));
	return true;
end);

-- Delete messages by stanza id.
local function delete_messages(event)
	local origin, stanza = event.origin, event.stanza;
	local username = origin.username;
	local me = username .. "@" .. host;
	local wanted = {};
	for item in stanza.tags[1]:childtags("item") do
		if item.attr.message_id then wanted[item.attr.message_id] = true; end
	end

	local told, seen = {}, {}; -- told: peer -> conversation -> list of ids
	for _, entry in ipairs(load_archive(username)) do
		local id = entry.item.attr.id;
		if id and wanted[id] then
			archive:delete(username, { key = entry.key });
			local peer = entry.with and jid_split(entry.with);
			if peer and jid_bare(entry.item.attr.from) == me and not seen[peer .. "\0" .. id] then
				seen[peer .. "\0" .. id] = true;
				for _, theirs in ipairs(load_archive(peer, { with = me })) do
					if theirs.item.attr.id == id then
						archive:delete(peer, { key = theirs.key });
					end
				end
				local conv = conversation_of(entry.item) or "";
				told[peer] = told[peer] or {};
				told[peer][conv] = told[peer][conv] or {};
				table.insert(told[peer][conv], id);
			end
		end
	end

	for peer, by_conversation in pairs(told) do
		for conv, ids in pairs(by_conversation) do
			local msg = st.message({ type = "chat", from = me, to = peer .. "@" .. host, id = new_id() })
				:tag("deleted-message", { xmlns = NS_DEL });
			for _, id in ipairs(ids) do
				msg:tag("item", { message_id = id }):up();
			end
			msg:up();
			if conv ~= "" then msg:tag("conversation", { xmlns = NS_CONV, id = conv }):up(); end
			module:send(msg);
		end
	end
	origin.send(st.reply(stanza));
	return true;
end

module:hook("iq-set/self/" .. NS_DEL .. ":list", delete_messages);
module:hook("iq-set/host/" .. NS_DEL .. ":list", delete_messages);
